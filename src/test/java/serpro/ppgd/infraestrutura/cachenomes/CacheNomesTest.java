/*
 * Tests CacheNomes with CPF and Alfa fields: each test links a CPF to a name, then checks lookups
 * by the CPF's digits or by the CPF object itself. Lookups must also follow later changes to
 * either field's content. Each test uses its own CPF digits, so links made by other tests never
 * match its lookups.
 */
package serpro.ppgd.infraestrutura.cachenomes;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

public class CacheNomesTest {
	private CacheNomes cache = CacheNomes.getInstancia();

	/**
	 * Fills the field before returning it, so one expression builds and sets it before any link
	 * exists.
	 */
	private static <T extends Informacao<String>> T com(T campo, String texto) {
		campo.setConteudo(texto);
		return campo;
	}

	@Test
	public void buscaONomeLigadoPelosDigitosDoCPF() throws CacheNaoEncontrado {
		CPF cpf1 = com(new CPF(), "111.111.111-11"), cpf2 = com(new CPF(), "222.222.222-22");
		Alfa nome1 = com(new Alfa(), "Ana"), nome2 = com(new Alfa(), "Bia");
		cache.link(cpf1, nome1);
		cache.link(cpf2, nome2);
		assertEquals("Ana", cache.buscaCacheDeNomePorNI("11111111111"));
		assertEquals("Bia", cache.buscaCacheDeNomePorNI("22222222222"));
	}

	@Test
	public void buscaSemLinkOuComMascaraFalhaEPrefereOPrimeiroLink() throws CacheNaoEncontrado {
		CPF cpf = com(new CPF(), "333.333.333-33");
		Alfa primeiro = com(new Alfa(), "Caio"), segundo = com(new Alfa(), "Davi");
		cache.link(cpf, primeiro);
		cache.link(cpf, segundo);
		assertEquals("Caio", cache.buscaCacheDeNomePorNI("33333333333"));
		// The key must be bare digits: an unlinked number and the masked form of a linked CPF both
		// throw CacheNaoEncontrado.
		for (String ni : new String[] { "99999999999", "333.333.333-33" }) {
			assertThrows(CacheNaoEncontrado.class, () -> cache.buscaCacheDeNomePorNI(ni));
		}
		// Changing the linked CPF's text moves the lookup to the new digits and keeps the first
		// link, Caio.
		cpf.setConteudo("444.444.444-44");
		assertEquals("Caio", cache.buscaCacheDeNomePorNI("44444444444"));
	}

	@Test
	public void buscaLinkPelaIdentidadeDoCPF() {
		CPF cpf = com(new CPF(), "555.555.555-55");
		Alfa nome = com(new Alfa(), "Eva");
		cache.link(cpf, nome);
		assertSame(nome, cache.buscaLinkDoNI(cpf).getNome());
		// A new CPF with the same text finds no link, so this lookup matches the CPF object, not
		// its digits.
		assertNull(cache.buscaLinkDoNI(com(new CPF(), "555.555.555-55")));
	}

	@Test
	public void mudancaDeValorNotificaOsObservadores() throws CacheNaoEncontrado {
		CPF cpf = com(new CPF(), "666.666.666-66");
		Alfa nome = com(new Alfa(), "Fabio");
		cache.link(cpf, nome);
		List<Object> avisos = new ArrayList<Object>();
		nome.addObservador(new ObservadorNomeAlterado());
		nome.addObservador(new Observador() {
			@Override
			public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				avisos.add(observado);
				avisos.add(valorAntigo);
				avisos.add(valorNovo);
			}
		});
		nome.setConteudo("Fabiana");
		// setConteudo hands each observer the field itself, then the old and new text.
		assertEquals(List.of(nome, "Fabio", "Fabiana"), avisos);
		assertEquals("Fabiana", cache.buscaCacheDeNomePorNI("66666666666"));
	}
}
